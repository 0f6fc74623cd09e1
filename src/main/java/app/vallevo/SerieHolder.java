package app.vallevo;

/**
 * The quality choice of a history episode as its player listeners reach it: the series screen's
 * holder, under the three names the listeners read.
 */
public final class SerieHolder {
    public final ValleVoHolder detailsHolder;
    public final ValleVoHolder details;
    public final ValleVoHolder parent;

    public SerieHolder(ValleVoHolder detailsHolder) {
        this.detailsHolder = detailsHolder;
        this.details = detailsHolder;
        this.parent = detailsHolder;
    }
}
