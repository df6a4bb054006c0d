// Stand-in for the runtime, written from its callers: a string term.
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm
{
  String stringValue();
}
