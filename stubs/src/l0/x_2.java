// Stands for androidx.room.RxRoom (room-rxjava2, not served here): a(...) is createObservable, see stubs' androidx.room.RxRoom.
package l0;

import androidx.room.RxRoom;

public final class x_2 extends RxRoom {

    private x_2() {
    }
}
