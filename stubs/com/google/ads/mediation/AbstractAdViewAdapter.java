// Stands in for the ads SDK's mediation adapter base.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
