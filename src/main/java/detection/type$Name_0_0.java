/*
 * Returns the single child of the Name node that is the first subterm of a Type, SubType,
 * AbstractType or AbstractSubType term. For example, Type(Name(n), atts) yields n. Each case is a
 * labelled block that breaks out when either the constructor or the Name shape fails to match, and
 * control then moves on to the next case.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // var declarations
    IStrategoConstructor actc = null;
    IStrategoTerm s = null;
    actc = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    to_comb_found_194: {
      if(actc != detect._consType_2) break to_comb_found_194; 
      s = term.getSubterm(0);
      // If the first subterm is not Name(..), this block is left. The later blocks test other
      // constructors, so the term cannot match them and the call ends in failure.
      if(s.getTermType() != IStrategoTerm.APPL || (detect._consName_1 != ((IStrategoAppl)s).getConstructor())) break to_comb_found_194; 
      return s.getSubterm(0);
    }
    to_comb_found_200: {
      if(actc != detect._consSubType_3) break to_comb_found_200; 
      s = term.getSubterm(0);
      if(s.getTermType() != IStrategoTerm.APPL || (detect._consName_1 != ((IStrategoAppl)s).getConstructor())) break to_comb_found_200; 
      return s.getSubterm(0);
    }
    to_comb_found_206: {
      if(actc != detect._consAbstractType_2) break to_comb_found_206; 
      s = term.getSubterm(0);
      if(s.getTermType() != IStrategoTerm.APPL || (detect._consName_1 != ((IStrategoAppl)s).getConstructor())) break to_comb_found_206; 
      return s.getSubterm(0);
    }
    to_comb_found_212: {
      if(actc != detect._consAbstractSubType_3) break to_comb_found_212; 
      s = term.getSubterm(0);
      if(s.getTermType() != IStrategoTerm.APPL || (detect._consName_1 != ((IStrategoAppl)s).getConstructor())) break to_comb_found_212; 
      return s.getSubterm(0);
    }
    // The frame is pushed here only so that it can be popped on failure. Successful calls return
    // early without any context bookkeeping.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}
