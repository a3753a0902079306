/*
 * Declares an empty class that has no fields or methods.
 */
package no.mc.services;

public class Debug
{
}
