/*
 * Recursively derives the transformations that turn the left list of a pair into the right list,
 * walking both lists element by element while a path tracks the current index. The cases are tried
 * in order. Two empty lists give no transformations, and equal heads move on to the next index. An
 * empty right list turns each remaining left element into a removal, and an empty left list turns
 * each remaining right element into an addition. Differing heads try three alternative strategies
 * and keep the simplest result. Every removal or addition is weighted, checked against the bound
 * and subtracted from it before recursing, so the budget shrinks down the recursion.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
   /**
    * Shared instance. The recursive calls below go through invoke on this same object, and
    * per-call state stays in locals.
    */
   public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

   /**
    * terms is a pair of lists, pathInit addresses the current list position, and boundInit is the
    * remaining weight budget. Both are wrapped in TermReference objects so the strategy objects
    * built in the differing-heads case read them by reference. Returns a transformation list, the
    * get$Simplest result, or null.
    */
   @SuppressWarnings("unused")
   public IStrategoTerm invoke(Context context, IStrategoTerm terms, IStrategoTerm pathInit, IStrategoTerm boundInit) {
      ITermFactory factory = context.getFactory();
      TermReference path = new TermReference(pathInit);
      TermReference bound = new TermReference(boundInit);
      context.push("deriveTransformationListRecursive_0_2");
      // Kept so that each case can restart from the untouched input after an earlier case has
      // failed.
      IStrategoTerm original = terms;
      IStrategoTerm emptyLeft;
      IStrategoTerm emptyRight;
      // two empty lists need no transformations
      if (terms.getTermType() != IStrategoTerm.TUPLE || terms.getSubtermCount() != 2
            || (emptyLeft = terms.getSubterm(0)).getTermType() != IStrategoTerm.LIST
            || !((IStrategoList)emptyLeft).isEmpty()
            || (emptyRight = terms.getSubterm(1)).getTermType() != IStrategoTerm.LIST
            || !((IStrategoList)emptyRight).isEmpty()) {
         // The condition above is negated, so every case in this block is reached only when the
         // pair is not ([], []). The pair ([], []) skips straight to the end.
         terms = original;
         // Saved so the removal case can start over from the same pair if this case fails.
         IStrategoTerm beforeSameHead = terms;
         IStrategoTerm sameHead = null;
         IStrategoTerm sameLeftTail = null;
         IStrategoTerm sameRightTail = null;
         IStrategoTerm sameNextPath = null;
         IStrategoTerm sameCurrentPath = null;
         // equal heads: continue with the next index
         if (terms.getTermType() == IStrategoTerm.TUPLE && terms.getSubtermCount() == 2) {
            IStrategoTerm left = terms.getSubterm(0);
            if(left.getTermType() == IStrategoTerm.LIST && !((IStrategoList)left).isEmpty()) {
               // For example, ([a, b], [a, c]) at path p has the equal heads a, so it recurses on
               // ([b], [c]) at the next index.
               sameHead = ((IStrategoList)left).head();
               sameLeftTail = ((IStrategoList)left).tail();
               IStrategoTerm right = terms.getSubterm(1);
               if(right.getTermType() == IStrategoTerm.LIST && !((IStrategoList)right).isEmpty()
                     && (((IStrategoList)right).head() == sameHead || sameHead.match(((IStrategoList)right).head()))) {
                  sameRightTail = ((IStrategoList)right).tail();
                  // Every case needs a bound path; with a null path the case is skipped and the
                  // next one is tried.
                  if(path.value != null) {
                     sameCurrentPath = path.value;
                     // The next index's path comes from appending constAbbrIndexStep0 to the
                     // current path and passing the result through combine$Index$Step. Every case
                     // that builds an index path uses these same two calls.
                     terms = extend$A$Path_0_1.instance.invoke(context, sameCurrentPath, detect.constAbbrIndexStep0);
                     if(terms != null) {
                        terms = combine$Index$Step_0_0.instance.invoke(context, terms);
                        if(terms != null) {
                           sameNextPath = terms;
                           terms = factory.makeTuple(new IStrategoTerm[]{sameLeftTail, sameRightTail});
                           // The bound passes on unchanged because equal heads create no
                           // transformation. If this recursion fails, the later cases are tried on
                           // the same input.
                           terms = invoke(context, terms, sameNextPath, bound.value);
                           if(terms != null) {
                              context.popOnSuccess();
                              return terms;
                           }
                        }
                     }
                  }
               }
            }
         }
         // Restore the input, because the failed attempt may have left terms null or replaced it.
         terms = beforeSameHead;
         IStrategoTerm beforeRemoval = terms;
         IStrategoTerm removeRest = null;
         IStrategoTerm removed = null;
         IStrategoTerm removal = null;
         IStrategoTerm removalBound = null;
         IStrategoTerm removalInput = null;
         IStrategoTerm removalPath = null;
         IStrategoTerm removalRestResult = null;
         IStrategoTerm removalSaved = null;
         // right list empty: remove the head of the left list
         if (terms.getTermType() == IStrategoTerm.TUPLE && terms.getSubtermCount() == 2) {
            IStrategoTerm left = terms.getSubterm(0);
            if(left.getTermType() == IStrategoTerm.LIST && !((IStrategoList)left).isEmpty()) {
               removed = ((IStrategoList)left).head();
               removeRest = ((IStrategoList)left).tail();
               IStrategoTerm right = terms.getSubterm(1);
               // This case applies only when the left list is non-empty and the right list is
               // empty, as in ([x, y], []).
               if(right.getTermType() == IStrategoTerm.LIST && ((IStrategoList)right).isEmpty()) {
                  removalInput = terms;
                  if(path.value != null) {
                     removalPath = path.value;
                     // The removal is addressed at the path built from the current one, while the
                     // recursion below keeps path.value for the rest of the left list.
                     terms = extend$A$Path_0_1.instance.invoke(context, removalPath, detect.constAbbrIndexStep0);
                     if(terms != null) {
                        terms = combine$Index$Step_0_0.instance.invoke(context, terms);
                        if(terms != null) {
                           // Builds Transformation(target, Removal(removed), []), and the next
                           // call annotates it with its weight.
                           terms = factory.makeAppl(detect._consTransformation_3,
                                 new IStrategoTerm[]{terms,
                                 factory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{removed}),
                                 detect.constNil0});
                           terms = set$Weight$To$Anno_0_0.instance.invoke(context, terms);
                           if(terms != null) {
                              removal = terms;
                              // bound$On$Weight must succeed for this removal against the current
                              // bound, or the case fails. subtract$Transformation$From$Bound then
                              // yields the budget left for the remaining elements.
                              terms = bound$On$Weight_0_1.instance.invoke(context, terms, bound.value);
                              if(terms != null) {
                                 terms = subtract$Transformation$From$Bound_0_1.instance.invoke(context,
                                       removal, bound.value);
                                 if(terms != null) {
                                    removalBound = terms;
                                    removalSaved = removalInput;
                                    // Recursing on (rest, []) makes ([x, y], []) produce a removal
                                    // for x here and one for y in the recursive call, which
                                    // finally reaches the ([], []) base case.
                                    terms = factory.makeTuple(new IStrategoTerm[]{removeRest, detect.constNil0});
                                    terms = invoke(context, terms, path.value, removalBound);
                                    if(terms != null) {
                                       removalRestResult = terms;
                                       terms = removalSaved;
                                       // checkListTail confirms the recursive result is a list
                                       // before the removal is prepended; a non-list result fails
                                       // the case.
                                       IStrategoList rest = Term.checkListTail(removalRestResult);
                                       if(rest != null) {
                                          terms = factory.makeListCons(removal, rest);
                                          context.popOnSuccess();
                                          return terms;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Back to the original pair for the addition case.
         terms = beforeRemoval;
         IStrategoTerm beforeAddition = terms;
         IStrategoTerm addRest = null;
         IStrategoTerm addNextPath = null;
         IStrategoTerm added = null;
         IStrategoTerm addition = null;
         IStrategoTerm additionBound = null;
         IStrategoTerm additionInput = null;
         IStrategoTerm additionPath = null;
         IStrategoTerm additionRestResult = null;
         IStrategoTerm additionSaved = null;
         // left list empty: add the head of the right list
         if (terms.getTermType() == IStrategoTerm.TUPLE && terms.getSubtermCount() == 2) {
            IStrategoTerm left = terms.getSubterm(0);
            // Mirror of the removal case: only pairs shaped ([], [z, ...]) get past these two
            // tests.
            if(left.getTermType() == IStrategoTerm.LIST && ((IStrategoList)left).isEmpty()) {
               IStrategoTerm right = terms.getSubterm(1);
               if(right.getTermType() == IStrategoTerm.LIST && !((IStrategoList)right).isEmpty()) {
                  added = ((IStrategoList)right).head();
                  addRest = ((IStrategoList)right).tail();
                  additionInput = terms;
                  if(path.value != null) {
                     additionPath = path.value;
                     terms = extend$A$Path_0_1.instance.invoke(context, additionPath, detect.constAbbrIndexStep0);
                     if(terms != null) {
                        terms = combine$Index$Step_0_0.instance.invoke(context, terms);
                        if(terms != null) {
                           // Unlike a removal, an addition is addressed at the current path, and
                           // the recursion on the rest moves on to the next index path.
                           addNextPath = terms;
                           if(path.value != null) {
                              terms = factory.makeAppl(detect._consTransformation_3,
                                    new IStrategoTerm[]{path.value,
                                    factory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{added}),
                                    detect.constNil0});
                              terms = set$Weight$To$Anno_0_0.instance.invoke(context, terms);
                              if(terms != null) {
                                 addition = terms;
                                 // The same budget check and subtraction as for a removal apply
                                 // here. The reduced bound goes to the recursion on ([], addRest).
                                 terms = bound$On$Weight_0_1.instance.invoke(context, terms, bound.value);
                                 if(terms != null) {
                                    terms = subtract$Transformation$From$Bound_0_1.instance.invoke(context,
                                          addition, bound.value);
                                    if(terms != null) {
                                       additionBound = terms;
                                       additionSaved = additionInput;
                                       terms = factory.makeTuple(new IStrategoTerm[]{detect.constNil0, addRest});
                                       terms = invoke(context, terms, addNextPath, additionBound);
                                       if(terms != null) {
                                          additionRestResult = terms;
                                          terms = additionSaved;
                                          // The recursive result must be a list for the addition
                                          // to be prepended to it.
                                          IStrategoList rest = Term.checkListTail(additionRestResult);
                                          if(rest != null) {
                                             terms = factory.makeListCons(addition, rest);
                                             context.popOnSuccess();
                                             return terms;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         terms = beforeAddition;
         // These holders start empty and are bound at most once below. The strategy objects
         // receive them by reference, so values bound inside a try are visible here, as firstTryB
         // is in the weight check.
         TermReference consumePath = new TermReference();
         TermReference firstTryA = new TermReference();
         TermReference firstTryC = new TermReference();
         TermReference firstTryB = new TermReference();
         TermReference secondTryA = new TermReference();
         TermReference secondTryB = new TermReference();
         TermReference secondTryC = new TermReference();
         TermReference indexPath = new TermReference();
         TermReference leftHead = new TermReference();
         TermReference thirdTryA = new TermReference();
         TermReference leftTail = new TermReference();
         TermReference rightHead = new TermReference();
         TermReference rightTail = new TermReference();
         TermReference thirdTryB = new TermReference();
         TermReference thirdTryC = new TermReference();
         IStrategoTerm pairInput = null;
         IStrategoTerm pairPath = null;
         IStrategoTerm pairIndexPath = null;
         // differing heads: try the alternatives and keep the simplest result
         differentHeads: {
            if (terms.getTermType() == IStrategoTerm.TUPLE && terms.getSubtermCount() == 2) {
               IStrategoTerm left = terms.getSubterm(0);
               if(left.getTermType() == IStrategoTerm.LIST && !((IStrategoList)left).isEmpty()) {
                  // Binds the heads and tails of both non-empty lists into the shared holders that
                  // the three strategy objects read.
                  if(leftHead.value == null) {
                     leftHead.value = ((IStrategoList)left).head();
                  } else if(leftHead.value != ((IStrategoList)left).head()
                        && !leftHead.value.match(((IStrategoList)left).head())) {
                     break differentHeads;
                  }
                  if(leftTail.value == null) {
                     leftTail.value = ((IStrategoList)left).tail();
                  } else if(leftTail.value != ((IStrategoList)left).tail()
                        && !leftTail.value.match(((IStrategoList)left).tail())) {
                     break differentHeads;
                  }
                  IStrategoTerm right = terms.getSubterm(1);
                  if(right.getTermType() == IStrategoTerm.LIST && !((IStrategoList)right).isEmpty()) {
                     if(rightHead.value == null) {
                        rightHead.value = ((IStrategoList)right).head();
                     } else if(rightHead.value != ((IStrategoList)right).head()
                           && !rightHead.value.match(((IStrategoList)right).head())) {
                        break differentHeads;
                     }
                     if(rightTail.value == null) {
                        rightTail.value = ((IStrategoList)right).tail();
                     } else if(rightTail.value != ((IStrategoList)right).tail()
                           && !rightTail.value.match(((IStrategoList)right).tail())) {
                        break differentHeads;
                     }
                     // Both lists are non-empty here, as in ([a, b], [c, d]).
                     pairInput = terms;
                     IStrategoTerm beforeEq = terms;
                     // If the heads are equal, this case does not apply and the method fails;
                     // equal heads are handled by the first case.
                     if(leftHead.value != null && rightHead.value != null) {
                        terms = factory.makeTuple(new IStrategoTerm[]{leftHead.value, rightHead.value});
                        terms = eq_0_0.instance.invoke(context, terms);
                        if(terms != null) {
                           break differentHeads;
                        }
                     }
                     terms = beforeEq;
                     terms = pairInput;
                     if(path.value != null) {
                        pairPath = path.value;
                        // indexPath becomes the next index path, and consumePath extends it with
                        // constAbbrConsumeStep0. Both are handed to the strategy objects through
                        // their holders.
                        terms = extend$A$Path_0_1.instance.invoke(context, pairPath, detect.constAbbrIndexStep0);
                        if(terms != null) {
                           terms = combine$Index$Step_0_0.instance.invoke(context, terms);
                           if(terms != null) {
                              if(indexPath.value == null) {
                                 indexPath.value = terms;
                              } else if(indexPath.value != terms && !indexPath.value.match(terms)) {
                                 break differentHeads;
                              }
                              if(indexPath.value != null) {
                                 pairIndexPath = indexPath.value;
                                 terms = extend$A$Path_0_1.instance.invoke(context, pairIndexPath,
                                       detect.constAbbrConsumeStep0);
                                 if(terms != null) {
                                    if(consumePath.value == null) {
                                       consumePath.value = terms;
                                    } else if(consumePath.value != terms && !consumePath.value.match(terms)) {
                                       break differentHeads;
                                    }
                                    // The alternatives build on a list that starts empty. try_1_0
                                    // returns its input unchanged when the wrapped strategy fails,
                                    // so a failing alternative does not fail the case.
                                    terms = detect.constNil0;
                                    lifted421 firstTry = new lifted421();
                                    firstTry.o_166 = leftHead;
                                    firstTry.r_166 = rightHead;
                                    firstTry.d_166 = consumePath;
                                    firstTry.n_268 = bound;
                                    firstTry.q_166 = leftTail;
                                    firstTry.s_166 = rightTail;
                                    firstTry.n_166 = indexPath;
                                    firstTry.e_166 = firstTryA;
                                    firstTry.j_166 = firstTryB;
                                    firstTry.h_166 = firstTryC;
                                    terms = try_1_0.instance.invoke(context, terms, firstTry);
                                    if(terms != null) {
                                       IStrategoTerm afterFirstTry = terms;
                                       IStrategoTerm firstResult = null;
                                       firstResult = terms;
                                       IStrategoTerm resultTail;
                                       // a single result of weight 1.0 needs no further alternatives
                                       if(terms.getTermType() == IStrategoTerm.LIST && !((IStrategoList)terms).isEmpty()
                                             && (resultTail = ((IStrategoList)terms).tail()).getTermType()
                                             == IStrategoTerm.LIST && ((IStrategoList)resultTail).isEmpty()
                                             && firstTryB.value != null
                                             && (terms = weight_0_0.instance.invoke(context, firstTryB.value))
                                             != null && terms.getTermType() == IStrategoTerm.REAL
                                             && 1.0 == ((IStrategoReal)terms).realValue()) {
                                          // The single-element list from the first try is taken as
                                          // the candidate list for get$Simplest below.
                                          terms = firstResult;
                                       } else {
                                          // Otherwise the second and third alternatives run in
                                          // turn on the list produced so far, and a failing one
                                          // leaves that list as it was.
                                          terms = afterFirstTry;
                                          lifted422 secondTry = new lifted422();
                                          secondTry.r_166 = rightHead;
                                          secondTry.n_268 = bound;
                                          secondTry.o_166 = leftHead;
                                          secondTry.q_166 = leftTail;
                                          secondTry.s_166 = rightTail;
                                          secondTry.n_166 = indexPath;
                                          secondTry.k_166 = secondTryA;
                                          secondTry.l_166 = secondTryB;
                                          secondTry.m_166 = secondTryC;
                                          terms = try_1_0.instance.invoke(context, terms, secondTry);
                                          if(terms == null) {
                                             break differentHeads;
                                          }
                                          // Of the three alternatives, only the third also
                                          // receives the holder of the current path.
                                          lifted424 thirdTry = new lifted424();
                                          thirdTry.n_166 = indexPath;
                                          thirdTry.o_166 = leftHead;
                                          thirdTry.n_268 = bound;
                                          thirdTry.q_166 = leftTail;
                                          thirdTry.r_166 = rightHead;
                                          thirdTry.s_166 = rightTail;
                                          thirdTry.m_268 = path;
                                          thirdTry.p_166 = thirdTryA;
                                          thirdTry.t_166 = thirdTryB;
                                          thirdTry.u_166 = thirdTryC;
                                          terms = try_1_0.instance.invoke(context, terms, thirdTry);
                                          if(terms == null) {
                                             break differentHeads;
                                          }
                                       }
                                       // If no alternative contributed anything, the list is empty
                                       // and the case fails. Otherwise get$Simplest chooses one
                                       // entry, and that entry is returned.
                                       if(terms.getTermType() == IStrategoTerm.LIST && !((IStrategoList)terms).isEmpty()) {
                                          terms = get$Simplest_0_0.instance.invoke(context, terms);
                                          if(terms != null) {
                                             context.popOnSuccess();
                                             return terms;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Every case failed; a pair whose components are not lists also ends here.
         context.popOnFailure();
         return null;
      }
      // Result for the ([], []) base case, where every successful recursion ends.
      terms = detect.constNil0;
      context.popOnSuccess();
      return terms;
   }
}
