// Stands for kotlin.jvm.internal.Intrinsics (another name for t3.ObjectsEquality).
package jvmhelpers;

public class ObjectsEquality extends t3.ObjectsEquality {
}
