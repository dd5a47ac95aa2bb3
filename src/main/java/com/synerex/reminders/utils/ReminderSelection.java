/*
 * Closed set of five singleton choices: the private constructor lets only the nested classes
 * extend ReminderSelection. Each nested class also has a private constructor and one shared
 * instance. Callers can therefore tell the options apart with instanceof or by comparing against
 * each instance reference.
 */
package com.synerex.reminders.utils;

public abstract class ReminderSelection {

    public static final class NoneOption extends ReminderSelection {
        public static final NoneOption instance = new NoneOption();

        private NoneOption() {
        }
    }

    public static final class LaterOption extends ReminderSelection {
        public static final LaterOption instance = new LaterOption();

        private LaterOption() {
        }
    }

    public static final class SkipOption extends ReminderSelection {
        public static final SkipOption instance = new SkipOption();

        private SkipOption() {
        }
    }

    public static final class ExplicitOption extends ReminderSelection {
        public static final ExplicitOption instance = new ExplicitOption();

        private ExplicitOption() {
        }
    }

    public static final class DefaultOption extends ReminderSelection {
        public static final DefaultOption instance = new DefaultOption();

        private DefaultOption() {
        }
    }

    private ReminderSelection() {
    }
}
