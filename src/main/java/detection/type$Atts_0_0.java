/*
 * Extracts the attribute part of a type term. That is subterm 1 of Type and AbstractType, and
 * subterm 2 of SubType and AbstractSubType. Any other term, including a non-APPL term, fails with
 * null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // var declarations
    IStrategoConstructor actc = null;
    actc = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(actc == detect._consType_2)
    {
      term = term.getSubterm(1);
    }
    else if(actc == detect._consSubType_3)
    {
      term = term.getSubterm(2);
    }
    else if(actc == detect._consAbstractType_2)
    {
      term = term.getSubterm(1);
    }
    else if(actc == detect._consAbstractSubType_3)
    {
      term = term.getSubterm(2);
    }
    else
    {
      // The trace frame is pushed only on the failure path, so a successful call never touches the
      // context stack.
      context.push("typeAtts_0_0");
      context.popOnFailure();
      return null;
    }
    return term;
  }
}
