/*
 * Holds DEFAULT_MODE, zero; interface fields are implicitly public, static and final.
 */
package di;

public interface Defaults {
    int DEFAULT_MODE = 0;
}
