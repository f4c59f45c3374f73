/*
 * Data to store and ids to delete for one synced class.
 */
package app.sync2;

import java.util.List;

public interface SyncResult<DataType, IdType> {
    List<IdType> getIds();
    List<DataType> getData();
}
