/*
 * Small working stand-in for afinal's @Id annotation, written from the app's calls (UserData marks
 * its key field with it). FinalDb reads it at run time to find a class's key column.
 */
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
}
