// Stand-in for Jetpack Compose's DoubleFunction (androidx.compose.ui:ui-graphics), which the registries
// here do not serve: the transfer-function interface of Compose's colour spaces, as the app's copies of
// its OETF/EOTF lambdas implement it.
package androidx.compose.ui.graphics.colorspace;

public interface DoubleFunction {
    double invoke(double x);
}
