/*
 * Export contact queries on top of BaseDao: all rows sorted by country, and just their flag
 * values.
 */
package app.contacts;

import app.db.BaseDao;

import de.miritra.melitta.service.ExportContact;

import java.util.List;
import java.util.UUID;

import l5.l_2;

public interface ExportContactDao extends BaseDao<ExportContact, UUID> {

    /**
     * All contacts, sorted by country name.
     */
    l_2<List<ExportContact>> selectAll();

    l_2<List<String>> selectAllFlags();
}
