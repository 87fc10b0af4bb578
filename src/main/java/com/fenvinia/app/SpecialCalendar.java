/*
 * Parses a numeric date-time string such as "2010-03-05 14:07:09" into a Calendar fixed to GMT,
 * and formats it back as month/day/year text. The constructor fills year, month, day, hour, minute
 * and second in that order, one per separated number. getCalendar and getDate expose the result,
 * while toString and getStringDate render it, all reading the same GMT calendar.
 */
package com.fenvinia.app;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * SpecialCalendar class hold a special calendar which is similar to standard Java
 * Calendar class but is differently formated. It is also indepenedent of the PC's
 * GMT settings.
 */
public class SpecialCalendar {
    /**
     * Shared by every getter; its time zone is GMT, so the formatted fields are GMT values.
     */
    Calendar cal;

    public SpecialCalendar(String new_date) {
        // Starts at the current time, so fields the string omits, and the milliseconds, keep their
        // current GMT values; "2010-03-05" leaves the time of day as now.
        cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        StringBuffer buff = new StringBuffer();
        char c;
        int field;
        // Counts completed numbers; the first six go to fixed fields, and any later ones are
        // parsed and dropped.
        int pass = 0;
        // Appending a space means the last number is flushed by the same separator branch as the
        // others.
        new_date = new_date.concat(" "); // so that the last field ends like the others

        for(int i=0;i<new_date.length();i++) {
            c = new_date.charAt(i);

            // A separator only ends a number if digits were gathered. When the buffer is empty the
            // separator itself is appended, so "2010--03" gives the number "-03", parsed as -3.
            if((c == '-' || c == ':' || c == ' ') && buff.length() != 0) {
                pass++;
                // Text that is not an integer, such as " 2010" from a leading space, makes
                // Integer.valueOf throw NumberFormatException out of the constructor.
                field = Integer.valueOf(buff.toString()).intValue();
                buff = new StringBuffer();

                switch(pass) {
                    case 1:
                        //we have the year
                        cal.set(Calendar.YEAR, field);
                        break;
                    case 2:
                        //we have the month
                        cal.set(Calendar.MONTH, monthToField(field));
                        break;
                    case 3:
                        //we have the day
                        cal.set(Calendar.DAY_OF_MONTH, field);
                        break;
                    case 4:
                        //we have the hour
                        cal.set(Calendar.HOUR_OF_DAY, field);
                        break;
                    case 5:
                        //we have the minute
                        cal.set(Calendar.MINUTE, field);
                        break;
                    case 6:
                        //we have the seconds
                        cal.set(Calendar.SECOND, field);
                        break;
                }
            } else
                buff.append(c);
        }
    }

    public Calendar getCalendar() {
        return cal;
    }

    public String toString() {
        // Calendar months are 0-based, hence the +1; 2010-03-05 prints as "3/5/2010" with no
        // leading zeros.
        String returnString = String.valueOf(cal.get(Calendar.MONTH) + 1)
                                    .concat("/")
                                    .concat(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)))
                                    .concat("/")
                                    .concat(String.valueOf(cal.get(Calendar.YEAR)));

        // Uses the 12-hour field with 0 shown as 12, so 14:07:09 becomes "2:07:09 PM" and 00:05:00
        // becomes "12:05:00 AM".
        returnString = returnString.concat(" ")
                                     .concat(String.valueOf(cal.get(Calendar.HOUR) == 0 ? 12 : cal.get(Calendar.HOUR)))
                                     .concat(":")
                                     .concat(twoDigit(cal.get(Calendar.MINUTE)))
                                     .concat(":")
                                     .concat(twoDigit(cal.get(Calendar.SECOND)));

        if(cal.get(Calendar.AM_PM) == Calendar.AM)
            returnString = returnString.concat(" AM");
        else if(cal.get(Calendar.AM_PM) == Calendar.PM)
            returnString = returnString.concat(" PM");
        return returnString;
    }
    
    public Date getDate(){
    	return cal.getTime();
    }
    
    public String getStringDate(){
    	String returnString = String.valueOf(cal.get(Calendar.MONTH) + 1)
                				.concat("/")
                				.concat(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)))
                				.concat("/")
                				.concat(String.valueOf(cal.get(Calendar.YEAR)));
    	return returnString;
    }

    /**
     * Pads only one-digit values: 7 gives "07", while 42 stays "42".
     */
    private String twoDigit(int value) {
        String retString = String.valueOf(value);
        if(retString.length() == 1)
            retString = "0".concat(retString);
        return retString;
    }

    /**
     * Maps 1 to 12 onto Calendar.JANUARY through Calendar.DECEMBER; any other value, such as 0 or
     * 13, falls back to JANUARY.
     */
    private static int monthToField(int value) {
        int retVal = Calendar.JANUARY;
        switch(value) {
            case 1:
                retVal = Calendar.JANUARY;
                break;
            case 2:
                retVal = Calendar.FEBRUARY;
                break;
            case 3:
                retVal = Calendar.MARCH;
                break;
            case 4:
                retVal = Calendar.APRIL;
                break;
            case 5:
                retVal = Calendar.MAY;
                break;
            case 6:
                retVal = Calendar.JUNE;
                break;
            case 7:
                retVal = Calendar.JULY;
                break;
            case 8:
                retVal = Calendar.AUGUST;
                break;
            case 9:
                retVal = Calendar.SEPTEMBER;
                break;
            case 10:
                retVal = Calendar.OCTOBER;
                break;
            case 11:
                retVal = Calendar.NOVEMBER;
                break;
            case 12:
                retVal = Calendar.DECEMBER;
                break;
        }
        return retVal;
    }
}
