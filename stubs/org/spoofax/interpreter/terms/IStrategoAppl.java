// Stand-in for the runtime, written from its callers: a constructor application.
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm
{
  IStrategoConstructor getConstructor();
}
