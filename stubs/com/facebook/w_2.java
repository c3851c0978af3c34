// Stand-in for the Facebook SDK's LoggingBehavior.
package com.facebook;

public enum w_2 {
	APP_EVENTS
}
