/*
 * Holds the API clients and settings a list screen needs and turns the signed-in user into a
 * stream of media lists. All fields are public and are filled in after construction, so each
 * method expects session and the repositories to be set before it runs.
 */
package api;

import java.util.List;

import lists.MediaListItem;
import com.elvatia.data.model.languages.Languages;

import app.settings.AppSettings;

import io.reactivex.rxjava3.core.Observable;

import remote.MediaApi;

public final class MediaListLoader {
public MediaApi localRepository;
public MediaApi remoteRepository;
public AppSettings session;
public MediaApi repository;
/** The settings screen's names for repository and session. */
public MediaApi getApi() {
    return repository;
}
public AppSettings getSettingsManager() {
    return session;
}
/** The languages the catalogue offers, read through localRepository with the settings' API code. */
public final Observable<List<Languages>> loadLanguages() {
    return localRepository.getLanguages(session.getSettings().getApiKey());
}
/**
 * Chooses the source by account type: any type other than 1 asks repository by the user's string
 * id, while type 1 asks localRepository by the numeric profile id, so a type-1 user with profile 7
 * leads to getListsByProfile(7).
 */
public final Observable<List<MediaListItem>> loadMediaList() {
   
    if (session.getUser().getAccountType() != 1) {
        String userID = session.getUser().id;
        return this.repository.getListsByUser(userID);
    }else{
        int profileID =  session.getUser().getProfileId();
        return this.localRepository.getListsByProfile(profileID);  
    }
}
}
