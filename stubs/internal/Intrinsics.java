// Stands for kotlin.jvm.internal.Intrinsics (another name for t3.ObjectsEquality).
package internal;

public class Intrinsics extends t3.ObjectsEquality {
}
