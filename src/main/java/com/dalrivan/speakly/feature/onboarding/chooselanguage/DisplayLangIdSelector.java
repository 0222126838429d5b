/*
 * Returns the Lang id of the DisplayLangItem passed as the second argument and ignores the first
 * argument.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage;

import kotlin.jvm.functions.Function2;

public final class DisplayLangIdSelector implements Function2 {
            @Override
            public final Object invoke(Object p0,Object p1) {
            DisplayLangItem item = (DisplayLangItem) p1;
            return item.getLangItem().getLang().getId();
        }
    }
