// Stands for nl.siegmann.epublib.epub.EpubReader (epublib): f(InputStream) is readEpub; the Book comes back as a
// small wrapper with its minified members.
package o7;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.TOCReference;
import nl.siegmann.epublib.domain.TableOfContents;
import nl.siegmann.epublib.epub.EpubReader;

public class d_2 extends EpubReader {

    public BookRef f(InputStream in) throws IOException {
        return new BookRef(readEpub(in));
    }

    /** Stands for nl.siegmann.epublib.domain.Book: b() is getContents(), g() is getTableOfContents(). */
    public static final class BookRef {
        private final Book book;

        BookRef(Book book) {
            this.book = book;
        }

        public List<n7.j_2> b() {
            List<n7.j_2> contents = new ArrayList<>();
            for (Resource resource : book.getContents()) {
                contents.add(new n7.j_2(resource));
            }
            return contents;
        }

        public TocRef g() {
            return new TocRef(book.getTableOfContents());
        }
    }

    /** Stands for nl.siegmann.epublib.domain.TableOfContents: c() is getTocReferences(). */
    public static final class TocRef {
        private final TableOfContents tableOfContents;

        TocRef(TableOfContents tableOfContents) {
            this.tableOfContents = tableOfContents;
        }

        public List<TOCReference> c() {
            return tableOfContents.getTocReferences();
        }
    }
}
