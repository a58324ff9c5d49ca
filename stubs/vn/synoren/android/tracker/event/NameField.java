/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: a named value of
 * an event (screen, region, content, target). A Java interface, so Kotlin callers may read
 * `field.value`. Written from the callers only.
 */
package vn.synoren.android.tracker.event;

public interface NameField {
    String getValue();
}
