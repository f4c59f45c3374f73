/*
 * Forwards both reads to the DAO, passing each result through Y with RxJava's io scheduler before
 * returning it.
 */
package app.contacts;

import de.miritra.melitta.service.ExportContact;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import l5.l_2;

public final class ExportContactRepositoryImpl implements ExportContactRepository {
    private final ExportContactDao dao;

    public ExportContactRepositoryImpl(ExportContactDao dao) {
        // A null dao fails here with a NullPointerException that names the parameter.
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    @Override
    public l_2<List<ExportContact>> getExportContacts() {
        return dao.selectAll().Y(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public l_2<List<String>> getAllFlags() {
        return dao.selectAllFlags().Y(io.reactivex.schedulers.Schedulers.io());
    }
}
