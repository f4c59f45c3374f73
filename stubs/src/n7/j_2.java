// Stands for nl.siegmann.epublib.domain.Resource (epublib): a wrapper with the minified member.
package n7;

import nl.siegmann.epublib.domain.Resource;

public final class j_2 {

    private final Resource resource;

    public j_2(Resource resource) {
        this.resource = resource;
    }

    public String b() {
        return resource.getHref();
    }
}
