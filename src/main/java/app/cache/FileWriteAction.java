/*
 * Suspend block that saves a DiscoverSnapshot to the File held by a FileCache. It hands a sibling
 * .tmp file and Dimension.encode(payload) to q3.a_2.w, then renames the .tmp over the target.
 * create binds a copy with the same file and payload to a scope.
 */
package app.cache;

import java.io.File;

import app.anime.Dimension;
import app.io.FileCache;
import kotlin.Unit;
import l3.i_2;
import s3.e_2;

// Writes the discover snapshot to its cache file; failures are ignored.
public final class FileWriteAction extends i_2 implements e_2 {
    public Object scope;
    public final FileCache fileHolder;
    public final DiscoverSnapshot payload;

    public FileWriteAction(FileCache fileCache, DiscoverSnapshot discoverSnapshot, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fileHolder = fileCache;
        this.payload = discoverSnapshot;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FileWriteAction fileWriteAction = new FileWriteAction(this.fileHolder, this.payload, continuation);
        fileWriteAction.scope = obj;
        return fileWriteAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FileWriteAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f.c_2.s(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        File file = (File) this.fileHolder.file;
        try {
            // write to a temp file first, then move it over the target
            File file2 = new File(file.getParentFile(), file.getName() + ".tmp");
            q3.a_2.w(file2, Dimension.encode(payload));
            // File.renameTo can fail when the target already exists. The fallback deletes the
            // target and renames again, so for a moment no file exists and FileReadContinuation
            // would return null.
            if (!file2.renameTo(file)) {
                file.delete();
                file2.renameTo(file);
            }
        } catch (Throwable th) {
            // The result of f.c_2.f is dropped, so a failed write still returns Unit and leaves
            // the earlier file in place.
            f.c_2.f(th);
        }
        return Unit.INSTANCE;
    }
}
