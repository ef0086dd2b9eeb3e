/*
 * Stand-in for androidx.databinding's databinding-runtime, which no registry serves here:
 * only the members that this app's binding classes call.
 */
package androidx.databinding;

/** Supplies binding adapters to bindings; this app's layouts use none. */
public interface DataBindingComponent {
}
