/*
 * An enum with a single constant, DEFAULT, and no fields or methods.
 */
package app.policy;

public enum PolicyType {
    DEFAULT
}
