/*
 * Declares one boolean query, isEnabled, for implementers to answer.
 */
package app.measurement;

public interface FeatureCheck{
 boolean isEnabled();
}
