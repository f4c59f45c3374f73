/*
 * Holds one resource identifier as a public constant set in a static initializer.
 */
package app.resources;

public final class ResourceIds {
    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2130903431;
    }

}
