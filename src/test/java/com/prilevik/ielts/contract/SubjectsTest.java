/*
 * Checks Subjects.verdict(type, key, answer) for each question type, under Robolectric. The rules
 * tested: whole answers compare ignoring case, and multi-choice keys split on "、" match in any
 * order. Alternatives split on "|" each count. Empty or null answers fail, and so does an unknown
 * type.
 */
package com.prilevik.ielts.contract;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The grading rules every practice result rests on. */
@RunWith(RobolectricTestRunner.class)
public class SubjectsTest {

    @Test
    public void singleChoiceJudgeAndFindMatchTheWholeAnswerIgnoringCase() {
        assertTrue(Subjects.verdict(Subjects.HEARING_SINGLE, "B", "b"));
        assertFalse(Subjects.verdict(Subjects.READ_SINGLE, "B", "C"));
        assertTrue(Subjects.verdict(Subjects.READ_JUDGE, "NOT GIVEN", "not given"));
        // A prefix of the key is not enough.
        assertFalse(Subjects.verdict(Subjects.READ_JUDGE, "NOT GIVEN", "NOT"));
        assertFalse(Subjects.verdict(Subjects.READ_FIND, "ii", "i"));
        assertTrue(Subjects.verdict(Subjects.WRITING, "A", "a"));
    }

    @Test
    public void multiChoiceNeedsTheSameKeysInAnyOrder() {
        // Keys are compared as a set: "D、B" matches "B、D".
        assertTrue(Subjects.verdict(Subjects.HEARING_MULTI, "B、D", "D、B"));
        assertTrue(Subjects.verdict(Subjects.READ_MULTI, "A、C", "a、c"));
        assertFalse(Subjects.verdict(Subjects.READ_MULTI, "A、C", "A"));
        // Every right key plus an extra one still fails.
        assertFalse(Subjects.verdict(Subjects.HEARING_MULTI, "B、D", "B、C、D"));
        // "C" alone passes, matching the alternative after the pipe.
        assertTrue(Subjects.verdict(Subjects.HEARING_MULTI, "A、B|C", "C"));
    }

    @Test
    public void anyAlternativeAfterAPipeIsRight() {
        assertTrue(Subjects.verdict(Subjects.HEARING_FORM, "07700 900123|07700900123", "07700900123"));
        assertTrue(Subjects.verdict(Subjects.READ_COMPLET, "colour|color", "COLOR"));
        // There is no partial or plural match against an alternative.
        assertFalse(Subjects.verdict(Subjects.READ_FILLBLANKS, "colour|color", "colours"));
        assertTrue(Subjects.verdict(Subjects.READ_SUMMARY, "rains|A", "a"));
        assertTrue(Subjects.verdict(Subjects.HEARING_PAIRED, "C|c", "c"));
    }

    @Test
    public void anEmptyAnswerOrAnUnknownTypeIsWrong() {
        for (String type : new String[] {Subjects.HEARING_COMPLET, Subjects.HEARING_MULTI, Subjects.HEARING_SINGLE,
                Subjects.READ_JUDGE, Subjects.READ_PAIRED, Subjects.READ_FIND, Subjects.READ_SUMMARY}) {
            assertFalse(type, Subjects.verdict(type, "A", ""));
            assertFalse(type, Subjects.verdict(type, "A", null));
        }
        // An unknown type fails even when the answer equals the key.
        assertFalse(Subjects.verdict("17", "A", "A"));
    }
}
