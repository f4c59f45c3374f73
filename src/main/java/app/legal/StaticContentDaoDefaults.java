package app.legal;

import app.db.BaseDao;

public final class StaticContentDaoDefaults {
    public static void applyDefaults(final StaticContentDao _this) {
        // StaticContentDaoImpl.reset calls this method with itself as _this.
        BaseDao.DefaultImpls.reset(_this);
    }
}
