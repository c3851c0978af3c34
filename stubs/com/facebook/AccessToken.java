// Stand-in for the Facebook SDK's AccessToken: the project only declares a field of this type.
package com.facebook;

public class AccessToken {
}
