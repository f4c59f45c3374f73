package app.legal;

import app.db.BaseDao;

import de.miritra.melitta.staticcontent.StaticContent;

import java.util.List;

/**
 * DAO interface for <code>StaticContent</code>.
 */
public interface StaticContentDao extends BaseDao<StaticContent, String> {

    /**
     * Saves all <code>StaticContent</code> in the database.
     *
     * @param contents the data to save to the database
     */
    @Override
    void insertAll(List<StaticContent> contents);

    /**
     * Returns the content stored under the given id.
     *
     * @param id identifier of the content
     */
    l5.l_2<List<String>> findContent(String id);

    /**
     * Emits whether any of the given ids has non-empty content.
     */
    l5.l_2<Boolean> hasContent(List<String> ids);
}
