// Stand-in for Room: the database that shared statements belong to.
package androidx.room;

public abstract class RoomDatabase {
}
