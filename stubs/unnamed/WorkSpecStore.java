package unnamed;

import androidx.room.RoomDatabase;

/** Stands in for WorkManager's WorkSpecDao implementation (Room generated): the database it queries. */
public class WorkSpecStore {
    public final RoomDatabase database;

    public WorkSpecStore(RoomDatabase database) {
        this.database = database;
    }
}
