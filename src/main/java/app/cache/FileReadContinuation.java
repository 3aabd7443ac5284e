/*
 * Suspend block that loads the discover cache. It checks the File held by the FileCache, returns
 * null when the file does not exist, and otherwise hands it to q3.a_2.u and that result to
 * Dimension.parse. create binds a fresh copy to a scope, and invoke runs that copy with Unit.
 */
package app.cache;

import java.io.File;

import app.anime.Dimension;
import app.io.FileCache;
import kotlin.Unit;
import l3.i_2;
import s3.e_2;

// Reads and parses the cached discover file; yields null if it is missing or unreadable.
public final class FileReadContinuation extends i_2 implements e_2 {
    public Object scope;
    public final FileCache fileHolder;

    public FileReadContinuation(FileCache fileCache, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fileHolder = fileCache;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FileReadContinuation fileReadContinuation = new FileReadContinuation(this.fileHolder, continuation);
        fileReadContinuation.scope = obj;
        return fileReadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FileReadContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objCreateFailure;
        f.c_2.s(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        File file = (File) this.fileHolder.file;
        // A missing file short-circuits to null before any parsing is attempted.
        if (!file.exists()) {
            file = null;
        }
        if (file == null) {
            return null;
        }
        try {
            objCreateFailure = Dimension.parse(q3.a_2.u(file));
        } catch (Throwable th) {
            objCreateFailure = f.c_2.f(th);
        }
        return objCreateFailure instanceof f3.k ? null : objCreateFailure;
    }
}
