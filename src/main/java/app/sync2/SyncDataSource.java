package app.sync2;

/**
 * The {@link SyncRestService} that fetches sync data from the content server, under a name that
 * does not clash with the server's Retrofit interface app.sync.SyncRestService.
 */
public interface SyncDataSource extends SyncRestService {
}
