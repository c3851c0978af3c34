// Stand-in for the Tasks API's OnCompleteListener.
package x5;

public interface d_2<T> {
	void a(i_2<T> task);
}
