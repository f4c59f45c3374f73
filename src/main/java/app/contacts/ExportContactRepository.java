/*
 * Read side of the export contacts for the rest of the app, giving the stored list and the flag
 * paths.
 */
package app.contacts;

import de.miritra.melitta.service.ExportContact;

import java.util.List;

import l5.l_2;

/**
 * The export contacts, one per country, for users outside the served countries.
 */
public interface ExportContactRepository {

    l_2<List<ExportContact>> getExportContacts();

    /**
     * The flag image paths of all contacts.
     */
    l_2<List<String>> getAllFlags();
}
