/*
 * Caches one AdState instance per class and creates missing ones by reflection. getState() first
 * maps the requested class through stateOverrides, then reads states under the object's lock, and
 * on a miss builds the instance and stores it through putState().
 */
package app.state;

import ads.AdState;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class StateFactory
{
    public final HashMap states = new HashMap();
    public final HashMap stateOverrides = new HashMap();

    public StateFactory()
    {
    }

    @NonNull
    public final AdState getState(@NonNull Class class1)
    {
        // Any class not assignable to AdState, such as String.class, is rejected with an
        // IllegalStateException before any lookup.
        if(!AdState.class.isAssignableFrom(class1))
            throw new IllegalStateException(class1.getName().concat("is not a base class of default State class "));
        Class override = (Class)stateOverrides.get(class1);
        if(override != null)
            class1 = override;
        AdState state;
        synchronized(this)
        {
            state = (AdState)states.get(class1);
        }
        if(state == null)
        {
            try
            {
                // getConstructor finds only a public no-argument constructor; on a reflection
                // failure the trace is printed, null is returned and nothing is cached, so the
                // next call tries again.
                state = (AdState)class1.getConstructor(new Class[0]).newInstance(new Object[0]);
            }
            catch(NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e)
            {
                e.printStackTrace();
                return null;
            }
            // Stored under the class after the override lookup, not the one the caller passed in.
            putState(class1, state);
        }
        return state;
    }

    public final synchronized void putState(@NonNull Class class1, @NonNull AdState adstate)
    {
        states.put(class1, adstate);
    }
}
