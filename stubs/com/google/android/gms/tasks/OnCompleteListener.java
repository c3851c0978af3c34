// Stand-in for the Tasks API's OnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
	void onComplete(Task<T> task);
}
