/*
 * Stand-in for the crash-reporting SDK's task priority (that SDK is not served).
 */
package lib.kit.sdk.core.services.concurrency;

public enum TaskPriority {
    HIGH
}
