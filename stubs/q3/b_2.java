// Stand-in for the Mobile Ads SDK's InitializationStatus.
package q3;

public class b_2 {
}
