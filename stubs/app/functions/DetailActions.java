// Stands for kotlin.jvm.functions.Function1; extends app.detail.DetailActions (so s3.c_2).
package app.functions;

public interface DetailActions extends app.detail.DetailActions {
}
