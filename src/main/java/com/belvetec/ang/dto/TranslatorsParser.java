/*
 * Turns a translators JSON array into a list of credits. Entries with a blank language or no
 * contributors are dropped, and only the first credit for each language is kept, in input order.
 * Blank input, a null parse result or any exception gives the shared empty list, and failures are
 * logged.
 */
package com.belvetec.ang.dto;

import android.util.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AppLogger;
import unnamed.EmptyList;
import unnamed.Gson;
import unnamed.StringUtils;
import unnamed.TypeToken;

public final class TranslatorsParser {

    public static final TranslatorsParser INSTANCE = new TranslatorsParser();
    private static final Gson gson = new Gson();

    private TranslatorsParser() {
    }

    public final List<TranslatorsCredit> parse(String json) {
        List<TranslatorsCredit> empty = (List) EmptyList.INSTANCE;
        if (StringUtils.isBlank(json)) {
            return empty;
        }

        try {
            // The anonymous TypeToken subclass captures the generic list type, so Gson builds
            // TranslatorsCredit elements instead of untyped maps.
            Type type = new TypeToken<List<TranslatorsCredit>>() {
            }.getType();
            List<TranslatorsCredit> list = (List<TranslatorsCredit>) gson.fromJson(json, TypeToken.get(type));
            // Gson yields null for input such as a JSON null literal, which is treated as no
            // credits.
            if (list == null) {
                list = empty;
            }

            List<TranslatorsCredit> filtered = new ArrayList<>();
            for (TranslatorsCredit credit : list) {
                if (!StringUtils.isBlank(credit.getLanguage()) && !credit.getContributors().isEmpty()) {
                    filtered.add(credit);
                }
            }

            // Keep only the first entry for each language
            HashSet<String> seenLanguages = new HashSet<>();
            List<TranslatorsCredit> distinct = new ArrayList<>();
            int size = filtered.size();
            int i = 0;
            while (i < size) {
                TranslatorsCredit credit = filtered.get(i);
                i++;
                // HashSet.add returns false for a language already seen, so for languages [de, fr,
                // de] only the first de and fr are kept.
                if (seenLanguages.add(credit.getLanguage())) {
                    distinct.add(credit);
                }
            }
            return distinct;
        } catch (Exception e) {
            AppLogger.INSTANCE.log(Log.ERROR, "org.example.client", "Failed to parse translators.json", e);
            return empty;
        }
    }
}
