/*
 * Names five sources: local, remote, data or resource disk cache, and memory.
 */
package app.cache.source;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
