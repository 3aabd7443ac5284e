// Stands for androidx.room.RoomOpenHelper (R8 renamed it data.coroutines.u_2); extends the real one,
// taking the renamed DatabaseConfiguration (d2.h_2).
package data.coroutines;

import androidx.room.RoomOpenHelper;

public class u_2 extends RoomOpenHelper {
    public u_2(d2.h_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
