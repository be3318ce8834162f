// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory: an owner with default creation extras.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    CreationExtras getDefaultViewModelCreationExtras();
}
