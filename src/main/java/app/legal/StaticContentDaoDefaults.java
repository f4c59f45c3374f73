package app.legal;

import app.db.BaseDao;

public final class StaticContentDaoDefaults {
    public static void applyDefaults(final StaticContentDao _this) {
        // StaticContentDaoImpl.ensureSchema calls this method with itself as _this.
        BaseDao.DefaultImpls.ensureSchema(_this);
    }
}
