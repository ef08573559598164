// Stands in for the bundled Tink key templates: the one the auth keyset is made with.
package auth.credential;

public final class KeyTemplates {
    public static final KeyTemplates DEFAULT_TEMPLATE = new KeyTemplates();
}
