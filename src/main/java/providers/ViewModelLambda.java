package providers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.belmetor.lambdas.BelmeTorViewModel;
import app.forgot.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Gets a screen's view model from the screen's own store, so it lives as long as the screen;
 * kind chooses the view model class. Screens hand it to a lazy.
 */
public final class ViewModelLambda implements Function0<Object> {
    public final int kind;
    public final ViewModelStoreOwner owner;

    public ViewModelLambda(int kind, ViewModelStoreOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 22:
                return new ViewModelProvider(this.owner).get(BelmeTorViewModel.class);
            case 23:
                return new ViewModelProvider(this.owner).get(ForgotPasswordViewModel.class);
            default:
                throw new IllegalArgumentException("No view model of kind " + this.kind);
        }
    }
}
