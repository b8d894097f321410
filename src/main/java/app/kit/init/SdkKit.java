/*
 * KitInitTask runs doInBackground and traces the run under the kit's identifier, as in
 * "core.doInBackground: ".
 */
package app.kit.init;

/**
 * A kit that the app starts through {@link KitStarter}: its background work runs in a KitInitTask.
 */
public abstract class SdkKit<Result> {

    /**
     * Runs on a background thread when the kit is started.
     */
    public abstract Result doInBackground();

    public abstract String getIdentifier();
}
