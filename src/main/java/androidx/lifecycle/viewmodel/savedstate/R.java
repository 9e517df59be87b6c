package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static final class id {
        /*
         * Contains the SavedStateRegistryOwner associated with a view tree.
         */
        public static final int view_tree_saved_state_registry_owner = 2131299426;

        /*
         * Contains the ViewModelStoreOwner associated with a view tree.
         */
        public static final int view_tree_view_model_store_owner = 2131299427;

        private id() {}
    }
}
