/*
 * Holds one lazily created, process-wide set of shared helpers: a secondary cache store, a network
 * helper, list state and a task executor. getInstance uses double-checked locking on lock, and
 * instance is volatile so other threads see a fully built object.
 */
package app.telemetry;

public final class Components {
    public static final Object lock = new Object();
    public static volatile Components instance;
    public CacheStore primaryStore;
    public final CacheStore secondaryStore;
    public final NetworkHelper networkHelper;
    public final ListState queues;
    public final TaskExecutor executor;

    /**
     * The constructor leaves primaryStore null.
     */
    private Components() {
        this.secondaryStore = new CacheStore();
        this.networkHelper = new NetworkHelper();
        this.queues = new ListState();
        this.executor = new TaskExecutor();
    }

    public static Components getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new Components();
                }
            }
        }
        return instance;
    }
}
