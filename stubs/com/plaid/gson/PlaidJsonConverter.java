// Stand-in for the Plaid SDK's JSON converter: builds its Gson instance.
package com.plaid.gson;

import com.google.gson.Gson;

public final class PlaidJsonConverter {
    private PlaidJsonConverter() {
    }

    public static Gson a() {
        return new Gson();
    }
}
