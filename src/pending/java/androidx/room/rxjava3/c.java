package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action that runs one of two observer operations on the database, chosen by the id given at construction.
 */
public final class c implements Action {
    public final int a;
    public final InvalidationTracker.Observer c;
    public final RoomDatabase b;

    /**
     * The id, database and observer are fixed at construction. Each run acts on the same pair.
     */
    public c(RoomDatabase roomDatabase, InvalidationTracker.Observer observer, int i) {
        this.a = i;
        this.b = roomDatabase;
        this.c = observer;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.a;
        InvalidationTracker.Observer observer = this.c;
        RoomDatabase roomDatabase = this.b;
        // Only id 0 runs RxRoom.f. Every other value, including negative ones, runs RxRoom.b, so
        // an id outside 0 and 1 does not fail.
        switch (i) {
            case 0:
                RxRoom.f(roomDatabase, observer);
                return;
            default:
                RxRoom.b(roomDatabase, observer);
                return;
        }
    }
}
