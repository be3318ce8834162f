// Stand-in for Airship's PushProvider: the source of push tokens (type only).
package com.urbanairship.push;

public interface PushProvider {
}
